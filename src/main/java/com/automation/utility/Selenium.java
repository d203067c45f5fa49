package com.automation.utility;

import com.aventstack.extentreports.ExtentReports;
import com.aventstack.extentreports.ExtentTest;
import com.aventstack.extentreports.Status;
import com.aventstack.extentreports.reporter.ExtentHtmlReporter;

import io.github.bonigarcia.wdm.WebDriverManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.edge.EdgeDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.testng.annotations.AfterTest;
import org.testng.annotations.BeforeTest;
import org.testng.annotations.Parameters;

public class Selenium {
	public static Selenium flow=new Selenium();
	public static WebDriver owebdriver;

	//Extent Report Creation
	public static ExtentReports extent;
	public static ExtentTest test;
	public static ExtentHtmlReporter htmlreporter;
	
	@BeforeTest
	@Parameters({"Browser"})
	//Driver Launch as the first step of any automaiton suite 
	public void StartDriver(String browser)throws Exception
	{
		try
		{
			String Browser=browser.toUpperCase();
			//WebDriver Initialization
			switch(Browser)
			{
			
			case "CHROME":
				
				ChromeOptions options=new ChromeOptions();
				options.addArguments("--start-maximized");
				// This capability wrapping is how ChromeOptions reaches the ChromeDriver
				// constructor here.
				options.setExperimentalOption("useAutomationExtension", false);		
				DesiredCapabilities cap = new DesiredCapabilities();
				cap.setCapability("goog:chromeOptions", options);
				WebDriverManager.chromedriver().setup();
				owebdriver=new ChromeDriver(cap);
				owebdriver.manage().timeouts().implicitlyWait(20, TimeUnit.SECONDS);
				break;
				
			case "FIREFOX":
				
				WebDriverManager.firefoxdriver().setup();
				owebdriver=new FirefoxDriver();
				owebdriver.manage().window().maximize();
				owebdriver.manage().timeouts().implicitlyWait(20, TimeUnit.SECONDS);
				break;
				
			case "EDGE":
				
				WebDriverManager.edgedriver().arch32().setup();
				owebdriver=new EdgeDriver();
				owebdriver.manage().window().maximize();
				owebdriver.manage().timeouts().implicitlyWait(20, TimeUnit.SECONDS);
				break;
				
			default:
				
				throw new IllegalArgumentException("Unsupported browser - "+browser);
			}
			//Creating a Report directory - Also create date time format for the report generation
			CreateDirectory(System.getProperty("user.dir")+"//Reports");
			// Hyphens replace colons, which are not allowed in Windows file names. "aa" adds
			// AM/PM, so the 12-hour "hh" stays unique, e.g. "03-07-2024 02-05-09 PM".
			SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy hh-mm-ss aa"); 
			Date date = new Date();
			String datetimeseconds = formatter.format(date);
			
			htmlreporter = new ExtentHtmlReporter(System.getProperty("user.dir")+"//Reports//SampleCo_SignUp_TestCase_" + datetimeseconds +".html");
			htmlreporter.config().setDocumentTitle("SampleCoReport"); 
	        htmlreporter.config().setReportName("SampleCoReport");
	        // Create an object of Extent Reports and attach reporter to extent
	    		extent = new ExtentReports();
	    		extent.attachReporter(htmlreporter);
	    		extent.setSystemInfo("Browser", Browser);
	    		// One shared test entry collects every step's log, so all steps share the single
	    		// report.
	    		test=extent.createTest("Sample Co Sign Up Test Case");
			
		}catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
	}
	
	//Explicit Webdriver Wait
	public void ExplicitWait(String xpath)throws Exception
	{
		try
		{
			// The wait is in seconds and comes on top of the 20 second implicit wait. A timeout is
			// only printed, never logged to the report.
			WebDriverWait wait=new WebDriverWait(owebdriver,30);
			wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath(xpath)));
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	// Creation of report directory if the directory is not available
	public void CreateDirectory (String filepath)throws Exception
	{
		try
		{
			File file=new File(filepath);
			if(!file.exists())
			{
				   if(file.mkdir()) 
				   { 
				         System.out.println("Report Directory is created");
				   } 
			}
		}catch(Exception e)
		{
		  
		}
		
	}
	
	//Click the check box element - filter the element by the class name
	public void ClickCheckBox()throws Exception
	{
		try
		{
			owebdriver.findElement(By.xpath(".//label[@class='ui-checkbox']//span")).click();
			test.log(Status.PASS,"Successfully clicked the check box");
		}catch(Exception e)
		{
			test.log(Status.FAIL,"Faled to click the check box due to the exception - "+e.toString());
			e.printStackTrace();
		}
	}
	
	// Validate the available drop down options for the sign up page
	public void ValidateDropDown(String Option)throws Exception
	{
		try
		{
			// The dropdown is opened through its current selection, so this step only works while
			// the displayed text is exactly 'English'.
			owebdriver.findElement(By.xpath("//*[@class='ui-select-match-text pull-left']//*[text()='English']")).click();
			// Values are split on a bare comma with no trimming, so "English, French" compares "
			// French" and mismatches.
			String option[]=Option.split(",");
			List<WebElement> opt=owebdriver.findElements(By.xpath(".//a[@class='ui-select-choices-row-inner']//div"));
			int i=0;
			for(WebElement element:opt)
			{
				String value=element.getText();
				// Expected options are matched by position, so the comma list must be in the same
				// order as the rendered rows. With more rows than expected values, option[i]
				// throws and the FAIL entry below is logged.
				if(value.equals(option[i]))
				{
					System.out.println("Value Matches");
					test.log(Status.PASS,"Successfully verified the dropdown option - "+value);
				}
				else
				{
					System.out.println("Value Mismatches");
					test.log(Status.FAIL,"Failed to verify the dropdown option - "+value+" because the drop down value mismatched with the expected value - "+option[i]);
				}
				i++;
			}
			// Expected values past the last row were not found
			for(;i<option.length;i++)
			{
				test.log(Status.FAIL,"Failed to verify the dropdown option - "+option[i]+" because the drop down has no such row");
			}
			owebdriver.findElement(By.xpath("(.//a//img)[3]")).click();
		}catch(Exception e)
		{
			test.log(Status.FAIL,"Faled to verify the drop down options due to the exception - "+e.toString());
			e.printStackTrace();
		}
	}
	
	//Validate certain text present in the UI
	public void VerifyTextPresentinUI(String text)throws Exception
	{
		try
		{
			flow.ExplicitWait("//*[text()='"+text+"']");
			boolean textpresent=owebdriver.findElement(By.xpath("//*[text()='"+text+"']")).isDisplayed();
			if(textpresent)
			{
				System.out.println("Email Text Present in the UI");
				test.log(Status.PASS,"Email Text Present in the UI - "+text);
			}
			else
			{
				test.log(Status.FAIL,"Failed to verify the text present in the UI because the text is not displayed - "+text);
			}
		}catch(Exception e)
		{
			test.log(Status.FAIL,"Faled to verify the text present in the UI due to the exception - "+e.toString());
			e.printStackTrace();
		}
	}
	
	//Type the text message in the text box by the place text name
	public void TypeTextBasedonPlaceholderName(String placeholdername, String text)throws Exception
	{
		try
		{
			// The placeholder is spliced into the XPath literal, so a value holding a single quote
			// breaks the locator.
			owebdriver.findElement(By.xpath(".//input[@placeholder='"+placeholdername+"']")).sendKeys(text);
			test.log(Status.PASS,text+" is populated in the text box with the placeholder text - "+placeholdername);
		}catch(Exception e)
		{
			test.log(Status.FAIL,"Faled to type the text due to the exception - "+e.toString());
			e.printStackTrace();
		}
	}
	
	//Click a button with certain text name
	public void ClickButton(String buttonname)throws Exception
	{
		try
		{
			// text() must equal the whole text node, so surrounding whitespace in the button label
			// stops the match.
			owebdriver.findElement(By.xpath(".//button[text()='"+buttonname+"']")).click();
			test.log(Status.PASS,"Clicked the button with the name - "+buttonname);
		}catch(Exception e)
		{
			test.log(Status.FAIL,"Faled to click the button due to the exception - "+e.toString());
			e.printStackTrace();
		}
	}
	
	//WebDriver is searching for certain given URL
	public void OpenURL(String URL)throws Exception
	{
		try
		{
			owebdriver.get(URL);
			test.log(Status.PASS,"Successfully opened the URL - "+URL);
		}catch(Exception e)
		{
			test.log(Status.FAIL,"Faled to open the URL due to the exception - "+e.toString());
			e.printStackTrace();
		}
	}
	
	//Quit the driver as the last step of execution and flush the report
	@AfterTest 
	public void QuitDriver()throws Exception
	{
		try
		{
			owebdriver.quit();
			test.log(Status.PASS,"Driver quits successfully");
			extent.flush();
		}catch(Exception e)
		{
			test.log(Status.FAIL,"Faled to quit the driver due to the exception - "+e.toString());
			e.printStackTrace();
			extent.flush();
		}
	}
	
}
